/*
 * Tests MainModel.main as a command-line CSV converter. Each test writes an input file in a
 * temporary folder, runs main with input and output paths, and then checks the output file.
 */
package tw.norvirix.tool.model;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainModelTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File run(String input) throws Exception {
        File in = new File(dir.getRoot(), "in.csv");
        // A null input leaves in.csv uncreated, which tests how main handles an absent input.
        if (input != null) {
            Files.writeString(in.toPath(), input);
        }
        MainModel.main(new String[] {in.getPath(), dir.getRoot() + "/out.csv"});
        return new File(dir.getRoot(), "out.csv");
    }

    @Test
    public void convertsAndOverwrites() throws Exception {
        Files.writeString(dir.newFile("out.csv").toPath(), "older and longer text");
        // Expected text: the second field gains 100 (-2 becomes 98, and the 1.50 scale is kept),
        // extra fields are dropped, and rows are joined by CRLF with no trailing break. The longer
        // old output must be fully replaced.
        assertEquals("a,101\r\nb,101.50\r\nc,98", Files.readString(run("a,1\nb,1.50\nc,-2,x\n").toPath()));
    }

    @Test
    public void missingInputWritesNothing() throws Exception {
        assertFalse(run(null).exists());
    }

    @Test
    public void nonNumericFieldThrowsBeforeWriting() throws Exception {
        assertThrows(NumberFormatException.class, () -> run("a,1\nb,x\n"));
        // The exception aborts run before it returns, so the output path is built again here.
        assertFalse(new File(dir.getRoot(), "out.csv").exists());
    }
}

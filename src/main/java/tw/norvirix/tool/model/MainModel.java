/*
 * Reads a comma-separated file named by the first argument, adds 100 to each line's second field
 * and writes the result to the file named by the second argument.
 */
package tw.norvirix.tool.model;

import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

public class MainModel {

    public static void main(String[] args) throws IOException {
        Path inputPath = Paths.get(args[0]);
        if (Files.exists(inputPath)) {
            List<String> lines = Files.readAllLines(inputPath);
            BigDecimal hundred = new BigDecimal("100");

            // Keep the first column and add 100 to the second column of each line
            String outputString = lines.stream().map(line -> {
                // Fields after the second are dropped, and BigDecimal keeps the scale, so
                // "a,1.5,x" becomes "a,101.5".
                return line.split(",")[0] + "," + new BigDecimal(line.split(",")[1]).add(hundred);
            }).collect(Collectors.joining("\r\n"));

            // The lines are joined with CRLF and have no trailing line break.
            try (FileWriter fw = new FileWriter(Paths.get(args[1]).toFile())) {
                fw.write(outputString);
            }
        } else {
            System.out.println("Input path is not exist.");
        }


    }

}

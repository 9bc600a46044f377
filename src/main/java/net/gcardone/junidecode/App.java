/*
 * Command-line front end that transliterates text with Junidecode.unidecode: given arguments, it
 * converts each and prints them on one line separated by spaces; otherwise it converts standard
 * input line by line until end of stream.
 */
package net.gcardone.junidecode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Junidecode App.
 *
 */
public class App {

    /**
     * The private constructor keeps the class from being instantiated, leaving main as its only
     * entry.
     */
    private App() {
        // Nothing to do.
    }

    /**
     * Main.
     * @param args arguments
     */
    public static void main(final String[] args) {
        if (args.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (String s : args) {
                sb.append(Junidecode.unidecode(s)).append(" ");
            }
            // trim drops the space appended after the last argument.
            System.out.println(sb.toString().trim());
        } else {
            BufferedReader br = null;
            String line;
            try {
                br = new BufferedReader(new InputStreamReader(System.in));
                while ((line = br.readLine()) != null) {
                    System.out.println(Junidecode.unidecode(line));
                }
            } catch (IOException ioe) {
                // A read failure prints its message to standard error and ends the loop; lines
                // already converted stay printed.
                System.err.println(ioe.getLocalizedMessage());
            }
        }
    }
}

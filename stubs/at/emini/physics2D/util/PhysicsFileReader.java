/*
 * Plain stand-in for the at.emini.physics2D physics engine, which no registry
 * serves: only what WACKY BALLS calls, done simply (bounding circles for every
 * collision, no rotation dynamics).
 */
package at.emini.physics2D.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Reads a world file from the classpath: one item a line, blank lines and
 * lines starting with # left out. World.loadWorld says what the lines hold.
 */
public class PhysicsFileReader {

    private Vector lines = new Vector();
    private int next;

    public PhysicsFileReader(String resource) {
        InputStream in = PhysicsFileReader.class.getResourceAsStream(resource);
        if (in == null) {
            throw new IllegalArgumentException("no world file " + resource);
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            for (String line; (line = reader.readLine()) != null;) {
                line = line.trim();
                if (line.length() > 0 && !line.startsWith("#")) {
                    lines.addElement(line);
                }
            }
            reader.close();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read world file " + resource + ": " + e);
        }
    }

    /** The next item's words, or null past the last. */
    public String[] nextItem() {
        return next < lines.size() ? ((String) lines.elementAt(next++)).split("\\s+") : null;
    }
}

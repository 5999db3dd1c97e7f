/*
 * Settings are read and written with a linear scan of a single record store for the record whose
 * text starts with "key=". Get and Set each open the store, creating it when it is absent, and
 * close it in finally. Both are synchronized, so their open, scan and write steps never
 * interleave. Any error is printed and swallowed, and Get then returns "".
 */
package Class;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

/**
 * Stored settings, one "key=value" record a key, kept in a record store so
 * that they survive a restart.
 */
public class Configuration {

    private static final String STORE = "WackyBalls";

    /** The value stored under key, or "" for a key never set. */
    public static synchronized String Get(String key) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            int id = find(rs, key);
            // Record ids start at 1, so find's -1 means the key is absent.
            if (id > 0) {
                // Skips the key and its '=', so the record "sound=on" read with key "sound" yields
                // "on". A value may itself contain '='.
                return new String(rs.getRecord(id), "UTF-8").substring(key.length() + 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(rs);
        }
        return "";
    }

    public static synchronized void Set(String key, String value) {
        RecordStore rs = null;
        try {
            rs = RecordStore.openRecordStore(STORE, true);
            byte[] data = (key + "=" + value).getBytes("UTF-8");
            int id = find(rs, key);
            // Overwriting in place keeps a single record per key instead of appending duplicates.
            if (id > 0) {
                rs.setRecord(id, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(rs);
        }
    }

    private static int find(RecordStore rs, String key) throws Exception {
        RecordEnumeration records = rs.enumerateRecords(null, null, false);
        try {
            while (records.hasNextElement()) {
                int id = records.nextRecordId();
                // Matching on key plus '=' stops key "snd" from matching the record "sndVol=3".
                // The first match wins.
                if (new String(rs.getRecord(id), "UTF-8").startsWith(key + "=")) {
                    return id;
                }
            }
        } finally {
            // Releases the enumeration even when reading a record throws.
            records.destroy();
        }
        return -1;
    }

    /**
     * Close errors are ignored so they cannot replace Get's result or an earlier exception.
     */
    private static void close(RecordStore rs) {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (Exception e) {
        }
    }
}

package c.features.bossnotice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import c.media.ConfigStore;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigReaderTest {

    @BeforeClass
    public static void rms() throws Exception {
        c.core.Running.start();
    }

    @Test
    public void booleansAreStoredAsOneOrZeroUnderThePrefix() {
        // Keys are stored under the "Harbor_" prefix, and booleans as "1" or "0".
        ConfigReader.put("huntBoss", true);
        assertEquals("1", ConfigStore.get("Harbor_huntBoss"));
        assertTrue(ConfigReader.getBoolean("huntBoss"));
        ConfigReader.put("huntBoss", false);
        assertEquals("0", ConfigStore.get("Harbor_huntBoss"));
        assertFalse(ConfigReader.getBoolean("huntBoss"));
        ConfigReader.put("timeChangeZone", 5000L);
        assertEquals(5000L, ConfigReader.getLong("timeChangeZone"));
    }

    /**
     * Passes only if getInt throws; the two asserts before it must already hold.
     */
    @Test(expected = NumberFormatException.class)
    public void missingValuesReadAsFalseEmptyOrNoNumber() {
        assertFalse(ConfigReader.getBoolean("neverSaved"));
        assertEquals("", ConfigReader.getString("neverSaved"));
        ConfigReader.getInt("neverSaved");
    }
}

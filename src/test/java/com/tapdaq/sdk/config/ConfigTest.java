/*
 * Plain JUnit checks, without Robolectric, of size lookup by name, status labels, and the failure
 * tree's JSON form.
 */
package com.tapdaq.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.tapdaq.sdk.n.StatusInfo;

import org.json.JSONObject;
import org.junit.Test;

public class ConfigTest {

    @Test
    public void adSizesComeFromTheirNamesInAnyCase() {
        // Name matching ignores case.
        assertSame(AdSizes.MEDIUM, AdSizes.fromString("Medium"));
        assertSame(AdSizes.LEADERBOARD, AdSizes.fromString("LEADERBOARD"));
        assertSame(AdSizes.SMART, AdSizes.fromString("smart"));
        // A null and an unknown name both give a custom size of -1 by -1.
        for (String unknown : new String[]{null, "huge"}) {
            StatusInfo custom = AdSizes.fromString(unknown);
            assertEquals("custom", custom.name);
            assertEquals(-1, custom.width);
            assertEquals(-1, custom.height);
        }
    }

    @Test
    public void eachStatusHasItsLabel() {
        String[] labels = {"Not Integrated", "No Configuration", "Ready", "Failed", "Configuration Timed out", "Configuring"};
        for (int i = 0; i < labels.length; i++) {
            // Labels are checked by ordinal, so reordering the enum constants breaks this test.
            assertEquals(labels[i], ConfigStatus.GetString(ConfigStatus.values()[i]));
        }
    }

    @Test
    public void nodesGroupChildrenUnderTheirKeyAndPrintTheWholeTree() throws Exception {
        ConfigNode root = new ConfigNode(130, "Network(s) failed to load ad");
        root.addChild("AdMob", new ConfigNode(3, "No fill"));
        // A second child under AdMob is appended, not replacing the first, as the index 1 check
        // confirms.
        root.addChild("AdMob", new ConfigNode(2, "Timeout"));
        root.addChild("Unity", new ConfigNode(1, "Not ready"));

        // toString yields JSON with id, name and a children object mapping each key to an array in
        // insertion order.
        JSONObject tree = new JSONObject(root.toString());
        assertEquals(130, tree.getInt("id"));
        assertEquals("Network(s) failed to load ad", tree.getString("name"));
        JSONObject children = tree.getJSONObject("children");
        assertEquals(2, children.getJSONArray("AdMob").length());
        assertEquals("Timeout", children.getJSONArray("AdMob").getJSONObject(1).getString("name"));
        assertEquals(1, children.getJSONArray("Unity").getJSONObject(0).getInt("id"));
    }
}

/*
 * Writes a hand-edited settings file into a new folder, loads the mod through Example.load with
 * that folder, and checks that the edited anaesthetic time reaches a pig. It also checks the file
 * written back: it keeps the edited values, fills in the defaults and puts a comment line before
 * each setting.
 */
package com.ixrolia.testtubeanimals;

import com.ixrolia.testtubeanimals.Items.Anaesthetic;
import com.ixrolia.testtubeanimals.example.Example;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.passive.EntityPig;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Test;

import static org.junit.Assert.*;

/** The settings file, and a changed value used on the next load. */
public class SettingsTest {
    @Test
    public void aValueChangedInTheWrittenFileIsUsedOnTheNextLoad() throws Exception {
        // The file a first load writes, with AnaestheticTime edited by hand
        File configDir = Files.createTempDirectory("tta-settings").toFile();
        // Uses the file name whose existence LoadTest checks, so the load reads this edited file.
        File cfg = new File(configDir, "testtubeanimals.cfg");
        Files.write(cfg.toPath(), Arrays.asList("# edited", "general.AnaestheticTime=40", "general.MobsSpawnAsBabies=false"), StandardCharsets.UTF_8);

        Example.load(Side.SERVER, configDir);

        EntityPig pig = new EntityPig(LoadedMod.serverWorld());
        // The capability on the pig must carry the edited 40.
        Anaesthetic.anaesthetiseEntity(pig);
        assertEquals(40, pig.getCapability(TestTubeAnimals.ANAESTHETIC, null).getAnaestheticTime());

        List<String> written = Files.readAllLines(cfg.toPath(), StandardCharsets.UTF_8);
        assertTrue(written.contains("general.AnaestheticTime=40"));
        assertTrue(written.contains("general.MobsSpawnAsBabies=false"));
        assertTrue(written.contains("general.EnderDragonOnlySpawnsInEnd=true"));
        assertTrue(written.contains("general.geneDenatureTime=1200"));
        // Eight lines with a comment on every even index leave room for four settings, so the four
        // contained above fill the odd lines and the "# edited" line is not kept.
        assertEquals(8, written.size());
        for (int i = 0; i < written.size(); i += 2) {
            assertTrue(written.get(i), written.get(i).startsWith("# Defines") || written.get(i).startsWith("# Time in Minecraft ticks"));
        }
    }
}

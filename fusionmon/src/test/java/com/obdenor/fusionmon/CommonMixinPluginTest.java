/*
 * Tests the mixin plugin's two jobs: deciding whether a mixin is applied, and after application
 * reporting injectors that nothing in the target calls. The first test points the host directory
 * at a temp folder and writes a disabled list before onLoad. The second builds the mixin and
 * target as ASM trees and passes them to postApply. It then captures System.err while
 * MixinHealth.check runs.
 */
package com.obdenor.fusionmon;

import static org.junit.jupiter.api.Assertions.*;
import static org.objectweb.asm.Opcodes.*;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

class CommonMixinPluginTest {
    final CommonMixinPlugin plugin = new CommonMixinPlugin();

    @Test void disabledOrTargetlessMixinsAreSkipped(@TempDir Path dir) throws Exception {
        // The property is set before onLoad so that the config is read from this temp folder.
        System.setProperty("stubhost.dir", dir.toString());
        Files.writeString(Files.createDirectories(dir.resolve("config")).resolve("fusionmon.json"),
                "{\"disabledMixins\": [\"summaryMIXIN\"]}");
        plugin.onLoad("x");
        String present = FusionConfig.class.getName();
        assertFalse(plugin.shouldApplyMixin(present, "x.mixin.SummaryMixin"));
        // A target class that cannot be found skips the mixin, although the mixin is not disabled.
        assertFalse(plugin.shouldApplyMixin("net.minecraft.class_0", "x.OtherMixin"));
        assertTrue(plugin.shouldApplyMixin(present, "x.OtherMixin"));
    }

    @Test void healthCheckWarnsOnlyAboutUncalledInjectors() {
        ClassNode mixin = new ClassNode(), target = new ClassNode();
        for (String name : new String[] {"fusionmon$hooked", "fusionmon$lost", "fusionmon$helper"}) {
            MethodNode m = new MethodNode(ACC_PRIVATE, name, "()V", null, null);
            // Only the helper lacks @Inject, so only hooked and lost count as injectors. Render
            // then calls hooked, which leaves lost as the one uncalled injector to warn about.
            if (!name.endsWith("helper")) m.visitAnnotation("Lorg/spongepowered/asm/mixin/injection/Inject;", true);
            mixin.methods.add(m);
        }
        target.name = "a/Target";
        MethodNode render = new MethodNode(ACC_PUBLIC, "render", "()V", null, null);
        render.visitMethodInsn(INVOKEVIRTUAL, "a/Target", "fusionmon$hooked", "()V", false);
        target.methods.add(render);
        // The proxy returns the mixin ClassNode for whatever IMixinInfo method is called on it.
        plugin.postApply("a.Target", target, "x.FooMixin", (IMixinInfo) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IMixinInfo.class}, (p, m, a) -> mixin));

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is swapped for a buffer and restored in finally, so that a failing check
        // cannot leave later tests without stderr.
        System.setErr(new PrintStream(log, true));
        try { MixinHealth.check(); } finally { System.setErr(err); }
        String out = log.toString();
        assertTrue(out.contains("FooMixin.fusionmon$lost"), out);
        assertFalse(out.contains("hooked") || out.contains("helper"), out);
    }
}

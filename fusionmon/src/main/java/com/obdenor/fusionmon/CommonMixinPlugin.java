package com.obdenor.fusionmon;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/**
 * Plugin de Mixin de Fusionmon. Hace de red de seguridad en tres capas:
 *
 *  <ol>
 *    <li>{@link #shouldApplyMixin}: existe la clase a la que apunta el mixin?
 *        Si no, se salta el mixin entero.</li>
 *    <li>Interruptor de la config: {@code config/fusionmon.json} incluye {@code disabledMixins: ["NombreDelMixin"]}
 *        para apagar a mano un mixin que choque con otro mod.</li>
 *    <li>{@link #postApply}: tras aplicar, registra los inyectores {@code fusionmon$...} del mixin en
 *        {@link MixinHealth}, que avisa al arrancar si alguno no se ha podido enganchar.</li>
 *  </ol>
 */
public class CommonMixinPlugin implements IMixinConfigPlugin {

    private static final Logger LOGGER = LoggerFactory.getLogger(Fusionmon.MOD_ID);

    /** Mixins apagados a mano por el jugador, leidos de la config al arrancar (en minusculas). */
    private Set<String> disabled = Set.of();

    @Override
    public void onLoad(String mixinPackage) {
        disabled = FusionConfig.readDisabledMixins();
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        String name = simpleName(mixinClassName);

        // The disabled names are stored lowercased, so the mixin's simple name is lowercased too.
        // Matching ignores case and package, and a disabled mixin is skipped before its target is
        // even looked up.
        if (disabled.contains(name.toLowerCase(Locale.ROOT))) {
            LOGGER.warn("Fusionmon: {} desactivado por config/fusionmon.json (disabledMixins)", name);
            return false;
        }

        // This looks up the .class resource instead of loading the class, so the target is not
        // loaded before Mixin transforms it. For example, "a.b.Foo" becomes "a/b/Foo.class".
        String file = targetClassName.replace('.', '/') + ".class";
        return CommonMixinPlugin.class.getClassLoader().getResource(file) != null;
    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {
        // Solo cuentan los inyectores cuyo nombre empieza por fusionmon$
        List<String> handlers = new ArrayList<>();
        // Only methods named fusionmon$ that also carry an injector annotation are registered.
        // Other methods of the mixin are ignored by the health check.
        for (MethodNode method : mixinInfo.getClassNode(0).methods) {
            if (method.name.startsWith("fusionmon$") && isInjector(method)) {
                handlers.add(method.name);
            }
        }
        MixinHealth.applied(simpleName(mixinClassName), targetClass, handlers);
    }

    private static boolean isInjector(MethodNode method) {
        // Either annotation list may be null, and a null list is read as empty.
        for (List<AnnotationNode> annotations : List.of(
                method.visibleAnnotations == null ? List.<AnnotationNode>of() : method.visibleAnnotations,
                method.invisibleAnnotations == null ? List.<AnnotationNode>of() : method.invisibleAnnotations)) {
            for (AnnotationNode annotation : annotations) {
                // Any annotation whose type descriptor has an /injection/ or /injector/ path
                // segment counts as an injector.
                if (annotation.desc.contains("/injection/") || annotation.desc.contains("/injector/")) return true;
            }
        }
        return false;
    }

    private static String simpleName(String className) {
        // With no dot, lastIndexOf gives -1 and the whole name is returned. For example,
        // "a.b.FooMixin" gives "FooMixin".
        return className.substring(className.lastIndexOf('.') + 1);
    }

    @Override public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
    @Override public String getRefMapperConfig() { return null; }
    @Override public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}
    @Override public List<String> getMixins() { return null; }
}

// Stand-in for Cobblemon's Pokemon.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.abilities.*;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.LevelUpEvent;
import com.cobblemon.mod.common.api.moves.*;
import com.cobblemon.mod.common.api.pokemon.*;
import com.cobblemon.mod.common.api.pokemon.aspect.AspectProvider;
import com.cobblemon.mod.common.api.pokemon.experience.ExperienceSource;
import com.cobblemon.mod.common.api.pokemon.stats.*;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.entity.pokemon.effects.IllusionEffect;
import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.minecraft.*;

public class Pokemon {
    public static final Companion Companion = new Companion();
    private UUID uuid = UUID.randomUUID();
    private Species species;
    private int level = 1, experience = 1;
    private Nature nature = Natures.INSTANCE.getRandomNature();
    private Ability ability;
    private final PokemonStats ivs = new PokemonStats(), evs = new PokemonStats();
    private final MoveSet moveSet = new MoveSet();
    private final BenchedMoves benchedMoves = new BenchedMoves();
    private class_1799 heldItem = class_1799.field_8037;
    private class_2487 persistentData = new class_2487();
    private final Map<String, String> features = new HashMap<>();
    private Set<String> aspects = Set.of();
    private PokemonEntity entity;
    private boolean tradeable = true;

    public Pokemon() {
        for (Stats s : Stats.values()) ivs.set(s, new Random().nextInt(32));
        setSpecies(PokemonSpecies.INSTANCE.getSpecies().iterator().next());
    }

    public UUID getUuid() { return uuid; }
    public Species getSpecies() { return species; }
    public FormData getForm() { return species.getStandardForm(); }
    public class_5250 getDisplayName() { return species.getTranslatedName(); }
    public int getLevel() { return level; }
    public int getExperience() { return experience; }
    public Nature getNature() { return nature; }
    public void setNature(Nature nature) { this.nature = nature; }
    public Ability getAbility() { return ability; }
    public Ability updateAbility(Ability ability) { return this.ability = ability; }
    public PokemonStats getIvs() { return ivs; }
    public PokemonStats getEvs() { return evs; }
    public int getStat(Stat stat) { return Cobblemon.INSTANCE.getStatProvider().getStatForPokemon(this, stat); }
    public MoveSet getMoveSet() { return moveSet; }
    public BenchedMoves getBenchedMoves() { return benchedMoves; }
    public class_2487 getPersistentData() { return persistentData; }
    public Map<String, String> getFeatures() { return features; }
    public void setTradeable(boolean tradeable) { this.tradeable = tradeable; }
    public Set<String> getAspects() { return aspects; }
    public RenderablePokemon asRenderablePokemon() { return new RenderablePokemon(species, aspects); }
    public PokemonEntity getEntity() { return entity; }
    public class_1799 heldItem() { return heldItem; }
    public class_1799 removeHeldItem() { return swapHeldItem(class_1799.field_8037, true); }

    public void setSpecies(Species species) {
        this.species = species;
        if (ability == null || !species.abilities.contains(ability.getTemplate())) ability = species.abilities.get(0).create(false, Priority.LOWEST);
        updateAspects();
    }

    public void updateAspects() {
        Set<String> all = new TreeSet<>();
        AspectProvider.Companion.getProviders().forEach(p -> all.addAll(p.provide(this)));
        aspects = Collections.unmodifiableSet(all);
    }

    public void setLevel(int level) {
        this.level = Math.clamp(level, 1, 100);
        if (levelFor(experience) != this.level) experience = this.level * this.level * this.level;
    }

    private static int levelFor(int xp) {
        int l = 1;
        while (l < 100 && (l + 1) * (l + 1) * (l + 1) <= xp) l++;
        return l;
    }

    public void setExperienceAndUpdateLevel(int xp) { level = levelFor(experience = xp); }

    public AddExperienceResult addExperience(ExperienceSource source, int xp) {
        int oldLevel = level, newLevel = levelFor(experience = Math.min(experience + Math.max(xp, 0), 1_000_000));
        if (newLevel != oldLevel) CobblemonEvents.LEVEL_UP_EVENT.post(new LevelUpEvent(this, oldLevel, newLevel));
        level = newLevel;
        Set<MoveTemplate> learned = species.getMoves().getLevelUpMovesUpTo(level);
        learned.removeAll(species.getMoves().getLevelUpMovesUpTo(oldLevel));
        moveSet.forEach(m -> learned.remove(m.getTemplate()));
        learned.forEach(m -> moveSet.add(m.create()));
        return new AddExperienceResult(oldLevel, level);
    }

    public class_1799 swapHeldItem(class_1799 stack, boolean decrement) {
        class_1799 old = heldItem;
        heldItem = stack.method_46651(1);
        if (decrement && !stack.method_7960()) stack.method_7934(1);
        return old;
    }

    public PokemonEntity sendOut(class_3218 world, class_243 pos, IllusionEffect illusion, Function1<PokemonEntity, Unit> mutation) {
        PokemonEntity e = new PokemonEntity(world, this);
        e.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0f, 0f);
        world.method_8649(e);
        mutation.invoke(entity = e);
        return e;
    }

    public void recall() {
        if (entity != null) entity.method_31472();
        entity = null;
    }

    public class_2487 saveToNBT(class_5455 registries, class_2487 nbt) {
        List<String> stats = new ArrayList<>(), benched = new ArrayList<>();
        for (Stats s : Stats.values()) stats.add(ivs.getOrDefault(s) + "/" + evs.getOrDefault(s));
        benchedMoves.forEach(b -> benched.add(b.getMoveTemplate().getName()));
        String[] kv = {"Species", species.getResourceIdentifier().toString(), "UUID", uuid.toString(), "Nature", nature.getName().toString(),
                "Ability", ability.getName(), "IVs/EVs", String.join(",", stats), "Moves", String.join(",", moveSet.getMoves().stream().map(Move::getName).toList()),
                "Benched", String.join(",", benched), "HeldItem", heldItem.method_7960() ? "" : class_7923.field_41178.method_10221(heldItem.method_7909()).toString()};
        for (int i = 0; i < kv.length; i += 2) nbt.method_10582(kv[i], kv[i + 1]);
        nbt.method_10569("Experience", experience);
        nbt.method_10566("PersistentData", persistentData.method_10553());
        return nbt;
    }

    public static final class Companion {
        public Pokemon loadFromNBT(class_5455 registries, class_2487 nbt) {
            Pokemon p = new Pokemon();
            p.setSpecies(PokemonSpecies.INSTANCE.getByIdentifier(class_2960.method_60654(nbt.method_10558("Species"))));
            p.uuid = UUID.fromString(nbt.method_10558("UUID"));
            p.nature = Natures.INSTANCE.getNature(nbt.method_10558("Nature"));
            p.ability = Abilities.INSTANCE.getOrException(nbt.method_10558("Ability")).create(false, Priority.LOWEST);
            p.setExperienceAndUpdateLevel(nbt.method_10550("Experience"));
            String[] stats = nbt.method_10558("IVs/EVs").split("[,/]");
            for (Stats s : Stats.values()) {
                p.ivs.set(s, Integer.parseInt(stats[2 * s.ordinal()]));
                p.evs.set(s, Integer.parseInt(stats[2 * s.ordinal() + 1]));
            }
            for (String m : nbt.method_10558("Moves").split(",")) if (!m.isEmpty()) p.moveSet.add(Moves.INSTANCE.getByName(m).create());
            for (String m : nbt.method_10558("Benched").split(",")) if (!m.isEmpty()) p.benchedMoves.add(new BenchedMove(Moves.INSTANCE.getByName(m), 0));
            String item = nbt.method_10558("HeldItem");
            if (!item.isEmpty()) p.heldItem = new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(item)));
            p.persistentData = nbt.method_10562("PersistentData").method_10553();
            p.updateAspects();
            return p;
        }
    }
}

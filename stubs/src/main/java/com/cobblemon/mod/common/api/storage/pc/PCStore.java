// Cobblemon.
package com.cobblemon.mod.common.api.storage.pc;
public class PCStore extends java.util.ArrayList<com.cobblemon.mod.common.pokemon.Pokemon>{}

// Cobblemon.
package com.cobblemon.mod.common.client.render.models.blockbench;
public class FloatingState extends PosableState{}

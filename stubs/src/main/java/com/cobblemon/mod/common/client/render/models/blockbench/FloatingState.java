// Stand-in for Cobblemon's FloatingState, the state of a model drawn outside the world (GUI).
package com.cobblemon.mod.common.client.render.models.blockbench;

public class FloatingState extends PosableState {
}

// Stand-in for Cobblemon's summary screen (a mixin target).
package com.cobblemon.mod.common.client.gui.summary;
public class Summary{}

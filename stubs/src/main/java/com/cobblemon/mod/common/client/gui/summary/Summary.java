// Cobblemon.
package com.cobblemon.mod.common.client.gui.summary;
public class Summary{}

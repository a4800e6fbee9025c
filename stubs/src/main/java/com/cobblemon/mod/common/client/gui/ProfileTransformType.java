// Cobblemon.
package com.cobblemon.mod.common.client.gui;
public enum ProfileTransformType{NONE}

// Cobblemon.
package com.cobblemon.mod.common.api;
public enum Priority{HIGHEST,HIGH,NORMAL,LOW,LOWEST}

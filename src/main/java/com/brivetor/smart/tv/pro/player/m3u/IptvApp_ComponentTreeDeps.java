/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.brivetor.smart.tv.pro.player.m3u;

public final class IptvApp_ComponentTreeDeps {}

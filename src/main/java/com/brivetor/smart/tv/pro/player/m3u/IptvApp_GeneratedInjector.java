/*
 * Declares one method that injects dependencies into a given IptvApp instance.
 */
package com.brivetor.smart.tv.pro.player.m3u;

public interface IptvApp_GeneratedInjector {
  void injectIptvApp(IptvApp iptvApp);
}

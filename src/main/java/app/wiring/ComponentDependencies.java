/*
 * Immutable holder for four collaborators passed in together; the constructor sets each public
 * final field once, and none can be replaced afterwards.
 */
package app.wiring;

import hd.g_2;

import kc.b_2;

import network.f_2;

import ya.e_2;

public final class ComponentDependencies {
  public final e_2 appConfig;
  public final f_2 storage;
  public final b_2<g_2> messageProvider;
  public final b_2<x6.g_2> tokenProvider;

  public ComponentDependencies(e_2 appConfig, f_2 storage,
      b_2<g_2> messageProvider, b_2<x6.g_2> tokenProvider) {
    this.appConfig = appConfig;
    this.storage = storage;
    this.messageProvider = messageProvider;
    this.tokenProvider = tokenProvider;
  }
}

/*
 * Server-side proxy with no overrides; everything it does comes from CommonProxy.
 */
package com.ixrolia.testtubeanimals.Proxies;

public class ServerProxy extends CommonProxy {
}

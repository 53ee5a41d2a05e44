// Stand-in for what an integration offers the console: resources by name.
package oracle.sysman.emSDK.client.integration;

public interface ResourceProvider
{
  Object getResource(String name);
}

// Stand-in for what an integration supplies for its target types: the names the console shows.
package oracle.sysman.emSDK.common.target;

public interface TargetNLSDriver
{
  String getLabel(String type);

  String getAbbrLabel(String type);
}

// Stand-in for the vendor ORB's method descriptor used by the generated skeletons: an operation
// name with the interface number and method number its _execute switch dispatches on.
package org.omg.CORBA.portable;

public final class MethodPointer {
  public String method_name;
  public int interface_id;
  public int method_id;

  public MethodPointer(String methodName, int interfaceId, int methodId) {
    method_name = methodName;
    interface_id = interfaceId;
    method_id = methodId;
  }
}

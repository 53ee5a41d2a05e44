// Stand-in for the vendor ORB's object reference type: the base interface of the project's
// IDL interfaces. It adds nothing to the standard CORBA object reference.
package com.inprise.vbroker.CORBA;

public interface Object extends org.omg.CORBA.Object {
}

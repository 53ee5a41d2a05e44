// Stand-in for the vendor ORB's bind options, passed along by the generated helpers' bind().
package org.omg.CORBA;

public final class BindOptions {
}

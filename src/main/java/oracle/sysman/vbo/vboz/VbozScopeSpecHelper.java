/*
 * Converts between VbozScopeSpec references and CORBA transport forms. It binds through a
 * VisiBroker ORB, reads and writes object references on streams, packs references into and out of
 * Any values, and narrows generic references. Every path that returns a typed reference goes
 * through narrow. type() builds the interface TypeCode from the repository id the first time it is
 * called and reuses it afterwards.
 */
package oracle.sysman.vbo.vboz;

public abstract class VbozScopeSpecHelper {
    /**
     * Filled by type() on first use and returned unchanged afterwards.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
    static public oracle.sysman.vbo.vboz.VbozScopeSpec bind(org.omg.CORBA.ORB orb) {
        return bind(orb, null, null, null);
    }
    static public oracle.sysman.vbo.vboz.VbozScopeSpec bind(org.omg.CORBA.ORB orb, java.lang.String host) {
        return bind(orb, host, null, null);
    }
    static public oracle.sysman.vbo.vboz.VbozScopeSpec bind(org.omg.CORBA.ORB orb, java.lang.String host, java.lang.String addr, org.omg.CORBA.BindOptions opts) {
        // Only a VisiBroker ORB offers bind by repository id, so any other ORB gets BAD_PARAM.
        if (orb instanceof com.visigenic.vbroker.orb.ORB) {
            com.visigenic.vbroker.orb.ORB vorb = (com.visigenic.vbroker.orb.ORB)orb;
            org.omg.CORBA.Object o = vorb.bind(id(), host, addr, opts);
            // Passes true, so narrow skips the remote _is_a check, since bind already asked for
            // this interface's id.
            return narrow(o, true);
        }
        else {
            throw new org.omg.CORBA.BAD_PARAM();
        }
    }
    static public oracle.sysman.vbo.vboz.VbozScopeSpec extract(org.omg.CORBA.Any any) {
        // Rejects an Any whose TypeCode is not this interface's before reading a reference from
        // it.
        if( !any.type().equal(type()) ) {
            throw new org.omg.CORBA.BAD_TYPECODE();
        }
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }
    static public String id() {
        return "IDL:oracle/sysman/vbo/vboz/VbozScopeSpec:1.0";
    }
    static public void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vboz.VbozScopeSpec obj) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, obj);
        // Reads the written reference back into the Any together with this interface's TypeCode,
        // so that a later extract accepts it.
        any.read_value(out.create_input_stream(), type());
    }
    public static oracle.sysman.vbo.vboz.VbozScopeSpec narrow(org.omg.CORBA.Object o) {
      return narrow(o,false);
    }
    /**
     * Null input gives null, and a local implementation is returned as it is. Otherwise, unless
     * true is passed, a reference that fails _is_a gives null rather than an exception.
     */
    private static oracle.sysman.vbo.vboz.VbozScopeSpec narrow(org.omg.CORBA.Object o, boolean trusted) {
        if (o == null) return null;
        if (o instanceof oracle.sysman.vbo.vboz.VbozScopeSpec)
            return (oracle.sysman.vbo.vboz.VbozScopeSpec)o;
        if ( !trusted && !o._is_a(id()) ) {
            return null;
        }
        // Wrap the remote reference in a stub sharing its delegate
        oracle.sysman.vbo.vboz._st_VbozScopeSpec st_obj = new oracle.sysman.vbo.vboz._st_VbozScopeSpec();
        ((org.omg.CORBA.portable.ObjectImpl)st_obj)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) o )._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl)(st_obj._this()))._set_delegate(((org.omg.CORBA.portable.ObjectImpl) o )._get_delegate());
        return st_obj._this();
    }
    static public oracle.sysman.vbo.vboz.VbozScopeSpec read(org.omg.CORBA.portable.InputStream in) {
        return narrow(in.read_Object(), true);
    }
    static public org.omg.CORBA.TypeCode type() {
        if (_type == null) {
            _type = _orb().create_interface_tc(id(), "VbozScopeSpec");
        }
        return _type;
    }
    static public void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboz.VbozScopeSpec obj) {
        out.write_Object(obj);
    }
}

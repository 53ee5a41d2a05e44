// Stand-in for the diff engine's sorted list of grants: read from a database's dictionary views
// (DBA_SYS_PRIVS, DBA_ROLE_PRIVS, DBA_TAB_PRIVS, DBA_COL_PRIVS) or from a plan's grants in the
// repository, and merged so each grant carries both its database and its plan flags.
// Grant kinds: 1 system privilege, 2 object privilege, 3 role. The relation says which part of
// the grant the object is: 0 or 1 the grantee, 2 the grantor (for a role grant: the role
// granted), 3 the object granted on.
package oracle.sysman.vbz.vbzu;

import java.util.HashSet;
import java.util.Set;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxSortedList;

public class VbzuGrants extends VxxSortedList
{
    public VbzuGrants(int initialCapacity)
    {
        super(initialCapacity);
    }

    public void checkInstanceOf(Object element) throws ClassCastException
    {
        if (!(element instanceof VbzuGrant))
            throw new ClassCastException(String.valueOf(element));
    }

    public int compareWithMask(Object left, Object right, int mask)
    {
        return ((VbzuGrant) left).getGrantId().compareTo(((VbzuGrant) right).getGrantId());
    }

    public int getSize()
    {
        return size();
    }

    /** Adds the grants of another list; a grant both hold takes the other's plan flags. */
    public void merge(VbzuGrants other)
    {
        for (int i = 0; i < other.size(); i++)
        {
            VbzuGrant g = (VbzuGrant) other.elementAt(i);
            int at = search(g);
            if (at < 0)
                insertElement(new VbzuGrant(g));
            else
            {
                VbzuGrant mine = (VbzuGrant) elementAt(at);
                mine.setPlanGrantFlag(mine.getPlanGrantFlag() || g.getPlanGrantFlag());
                mine.setPlanWGOFlag(g.getPlanWGOFlag());
                mine.setPlanDefaultFlag(g.getPlanDefaultFlag());
                if (g.getDBGrantFlag())
                    mine.setDBFlags(true, g.getDBWGOFlag(), g.getDBDefaultFlag());
            }
        }
    }

    private void add(VbzuGrant g)
    {
        int at = search(g);
        if (at < 0)
            insertElement(g);
    }

    // ---- from a database

    private static Set<String> roles(VdbCORBASession s)
        throws VdbSQLException, VdbLostConnectionException
    {
        Set<String> roles = new HashSet<String>();
        String[][] rows = s.executeQuery("SELECT ROLE FROM SYS.DBA_ROLES");
        for (int i = 0; i < rows.length; i++)
            roles.add(rows[i][0]);
        return roles;
    }

    private static VbzuDBObjectId principal(String name, Set<String> roles)
    {
        return new VbzuDBObjectId(roles.contains(name) ? 9 : 16, null, name);
    }

    private static int objectType(VdbCORBASession s, String owner, String name)
        throws VdbSQLException, VdbLostConnectionException
    {
        String[][] rows = s.executeQueryWithBinds(
            "SELECT OBJECT_TYPE FROM SYS.DBA_OBJECTS WHERE OWNER = ? AND OBJECT_NAME = ?",
            new String[] { owner, name });
        String t = rows.length == 0 ? "TABLE" : rows[0][0];
        return "VIEW".equals(t) ? 17 : "SEQUENCE".equals(t) ? 11 : "PROCEDURE".equals(t) ? 7
             : "FUNCTION".equals(t) ? 3 : "PACKAGE".equals(t) ? 5 : 13;
    }

    /** Adds the grants of one kind in which the object plays the given part. */
    public void initFromDB(VdbCORBASession s, VbzuDBObjectId object, int grantType, int relation)
        throws VdbSQLException, VdbLostConnectionException
    {
        Set<String> roles = roles(s);
        String name = object.getName();
        if (grantType == 1)
        {
            String[][] r = s.executeQueryWithBinds(
                "SELECT PRIVILEGE, ADMIN_OPTION FROM SYS.DBA_SYS_PRIVS WHERE GRANTEE = ?",
                new String[] { name });
            for (int i = 0; i < r.length; i++)
                add(new VbzuGrant(new VbzuGrantId(1, r[i][0], object, null, null, ""), true,
                                  "YES".equals(r[i][1]), false));
        }
        else if (grantType == 3)
        {
            boolean asGrantee = relation != 2;
            String[][] r = s.executeQueryWithBinds(
                "SELECT GRANTEE, GRANTED_ROLE, ADMIN_OPTION, DEFAULT_ROLE FROM SYS.DBA_ROLE_PRIVS WHERE "
                + (asGrantee ? "GRANTEE" : "GRANTED_ROLE") + " = ?", new String[] { name });
            for (int i = 0; i < r.length; i++)
            {
                VbzuDBObjectId grantee = asGrantee ? object : principal(r[i][0], roles);
                add(new VbzuGrant(new VbzuGrantId(3, r[i][1], grantee, null, null, ""), true,
                                  "YES".equals(r[i][2]), "YES".equals(r[i][3])));
            }
        }
        else if (grantType == 2)
        {
            String where;
            String[] binds;
            if (relation == 3)
            {
                where = "OWNER = ? AND TABLE_NAME = ?";
                binds = new String[] { object.getSchema(), name };
            }
            else
            {
                where = (relation == 2 ? "GRANTOR" : "GRANTEE") + " = ?";
                binds = new String[] { name };
            }
            String[][] r = s.executeQueryWithBinds(
                "SELECT GRANTEE, OWNER, TABLE_NAME, GRANTOR, PRIVILEGE, GRANTABLE, NULL "
                + "FROM SYS.DBA_TAB_PRIVS WHERE " + where + " UNION ALL "
                + "SELECT GRANTEE, OWNER, TABLE_NAME, GRANTOR, PRIVILEGE, GRANTABLE, COLUMN_NAME "
                + "FROM SYS.DBA_COL_PRIVS WHERE " + where, concat(binds, binds));
            for (int i = 0; i < r.length; i++)
            {
                VbzuDBObjectId target = relation == 3 ? object
                    : new VbzuDBObjectId(objectType(s, r[i][1], r[i][2]), r[i][1], r[i][2]);
                add(new VbzuGrant(new VbzuGrantId(2, r[i][4], principal(r[i][0], roles),
                                                  principal(r[i][3], roles), target,
                                                  r[i][6] == null ? "" : r[i][6]),
                                  true, "YES".equals(r[i][5]), false));
            }
        }
    }

    private static String[] concat(String[] a, String[] b)
    {
        String[] c = new String[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    // ---- from a plan in the repository

    private static VbzuDBObjectId named(VdbCORBASession repo, String id, VbzuSchemaMap map)
        throws VdbSQLException, VdbLostConnectionException
    {
        if (id == null)
            return null;
        String[][] r = repo.executeQueryWithBinds(
            "SELECT db_obj_type, db_obj_schema, db_obj_name FROM vbz$db_obj_names WHERE db_obj_id = ?",
            new String[] { id });
        if (r.length == 0)
            return null;
        int type = Integer.parseInt(r[0][0]);
        String schema = r[0][1], name = r[0][2];
        if (map != null)
        {
            schema = map.applyMap(schema);
            if (type == 16)
                name = map.applyMap(name);
        }
        return new VbzuDBObjectId(type, schema, name);
    }

    /** Adds the plan's grants of one kind in which the plan object dbObjId plays the given part. */
    public void initFromPlan(VdbCORBASession repo, int planId, int dbObjId, VbzuSchemaMap map,
                             int grantType, int relation)
        throws VdbSQLException, VdbLostConnectionException
    {
        String[] binds = { String.valueOf(planId), String.valueOf(dbObjId) };
        if (grantType == 1)
        {
            String[][] r = repo.executeQueryWithBinds(
                "SELECT DISTINCT privilege, grantee_obj_id, with_admin_opt FROM vbz$sys_priv_grants "
                + "WHERE cp_id = ? AND grantee_obj_id = ?", binds);
            for (int i = 0; i < r.length; i++)
                addPlan(new VbzuGrantId(1, r[i][0], named(repo, r[i][1], map), null, null, ""),
                        "YES".equals(r[i][2]), false);
        }
        else if (grantType == 3)
        {
            String[][] r = repo.executeQueryWithBinds(
                "SELECT DISTINCT role_obj_id, grantee_obj_id, with_admin_opt, default_flag "
                + "FROM vbz$role_grants WHERE cp_id = ? AND "
                + (relation == 2 ? "role_obj_id" : "grantee_obj_id") + " = ?", binds);
            for (int i = 0; i < r.length; i++)
            {
                VbzuDBObjectId role = named(repo, r[i][0], map);
                addPlan(new VbzuGrantId(3, role == null ? null : role.getName(),
                                        named(repo, r[i][1], map), null, null, ""),
                        "YES".equals(r[i][2]), "YES".equals(r[i][3]));
            }
        }
        else if (grantType == 2)
        {
            String column = relation == 3 ? "target_obj_id" : relation == 2 ? "grantor_obj_id"
                                                                            : "grantee_obj_id";
            String[][] r = repo.executeQueryWithBinds(
                "SELECT DISTINCT privilege, grantee_obj_id, with_grant_opt, target_obj_id, "
                + "subobject_name, grantor_obj_id FROM vbz$object_grants WHERE cp_id = ? AND "
                + column + " = ?", binds);
            for (int i = 0; i < r.length; i++)
                addPlan(new VbzuGrantId(2, r[i][0], named(repo, r[i][1], map),
                                        named(repo, r[i][5], map), named(repo, r[i][3], map),
                                        r[i][4] == null ? "" : r[i][4]),
                        "YES".equals(r[i][2]), false);
        }
    }

    /** Adds all of a plan's grants for the object of the type (as grantee, or granted on). */
    public void initAllFromPlan(VdbCORBASession repo, int planId, int dbObjId, VbzuSchemaMap map,
                                int type) throws VdbSQLException, VdbLostConnectionException
    {
        if (type == 16 || type == 9)
        {
            initFromPlan(repo, planId, dbObjId, map, 1, 1);
            initFromPlan(repo, planId, dbObjId, map, 3, 1);
            initFromPlan(repo, planId, dbObjId, map, 2, 1);
            initFromPlan(repo, planId, dbObjId, map, 3, 2);
            initFromPlan(repo, planId, dbObjId, map, 2, 2);
        }
        else
            initFromPlan(repo, planId, dbObjId, map, 2, 3);
    }

    private void addPlan(VbzuGrantId id, boolean wgo, boolean dflt)
    {
        VbzuGrant g = new VbzuGrant(id, false, false, false);
        g.setPlanGrantFlag(true);
        g.setPlanWGOFlag(wgo);
        g.setPlanDefaultFlag(dflt);
        add(g);
    }

    /** The database's grants of one kind and part merged with the plan's. */
    public static VbzuGrants getMergedGrants(VdbCORBASession source, VdbCORBASession repo,
                                             VbzuDBObjectId object, int planId, int dbObjId,
                                             int grantType, int relation)
        throws VdbSQLException, VdbLostConnectionException
    {
        VbzuGrants grants = new VbzuGrants(0);
        grants.initFromDB(source, object, grantType, relation);
        VbzuGrants plan = new VbzuGrants(0);
        plan.initFromPlan(repo, planId, dbObjId, null, grantType, relation);
        grants.merge(plan);
        return grants;
    }

    /** Whether the plan holds grants on or to the object whose grantee the source lacks. */
    public static boolean danglingGrants(VdbCORBASession repo, VdbCORBASession source,
                                         VbzuDBObjectId object, int planId, int dbObjId)
        throws VdbSQLException, VdbLostConnectionException
    {
        VbzuGrants plan = new VbzuGrants(0);
        for (int t = 1; t <= 3; t++)
            plan.initFromPlan(repo, planId, dbObjId, null, t, t == 2 ? 3 : 1);
        Set<String> known = roles(source);
        String[][] users = source.executeQuery("SELECT USERNAME FROM SYS.DBA_USERS");
        for (int i = 0; i < users.length; i++)
            known.add(users[i][0]);
        known.add("PUBLIC");
        for (int i = 0; i < plan.size(); i++)
        {
            VbzuDBObjectId grantee = ((VbzuGrant) plan.elementAt(i)).getGrantId().getGrantee();
            if (grantee != null && !known.contains(grantee.getName()))
                return true;
        }
        return false;
    }
}

package z1;

/**
 * Stand-in for the shrunk helper class z1.f_2 (string building outlined by the shrinker); only the
 * member the code calls. g joins the player's base url, the playout, the kind of id and the clip
 * id into the path that the player loads, one segment each.
 */
public final class f_2 {
    private f_2() {
    }

    public static String g(String baseUrl, String playout, String kind, String id) {
        return baseUrl + "/" + playout + "/" + kind + "/" + id;
    }
}

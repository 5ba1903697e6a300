// Stand-in backend for this app: the route table, family by family.
package cn.valnoro.server;

final class Families {
    private Families() {
    }

    static void register(BackendServer s) {
        Accounts.register(s);
        Jobs.register(s);
        Resumes.register(s);
        Messages.register(s);
        Square.register(s);
        Videos.register(s);
        Fairs.register(s);
        Misc.register(s);
    }
}

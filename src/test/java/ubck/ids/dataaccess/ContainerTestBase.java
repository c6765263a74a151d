package ubck.ids.dataaccess;

import java.util.Properties;

import javax.ejb.embeddable.EJBContainer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * One embedded OpenEJB container for the whole test run; beans are looked up by mappedName, as the
 * server binds them for remote clients.
 */
public abstract class ContainerTestBase {

    private static Context context;

    protected static synchronized Context context() throws NamingException {
        if (context == null) {
            Properties p = new Properties();
            p.put(EJBContainer.MODULES, new java.io.File("target/classes"));
            final EJBContainer container = EJBContainer.createEJBContainer(p);
            Runtime.getRuntime().addShutdownHook(new Thread(container::close));
            Properties ctx = new Properties();
            ctx.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            context = new InitialContext(ctx);
        }
        return context;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T bean(Class<T> type) throws NamingException {
        return (T) context().lookup(type.getSimpleName());
    }

    /** A text unique in the run, so tests sharing the database do not collide. */
    protected static String unique(String prefix) {
        return prefix + System.nanoTime() % 100000000;
    }
}

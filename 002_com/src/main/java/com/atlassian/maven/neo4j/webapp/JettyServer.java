/*
 * Opens an embedded graph database at a given path and serves it through Jetty, shutting the
 * database down once the server stops. Requests under /rest go to this package's Jersey resources
 * with Jettison JSON, and other requests go to static files from the classpath folder pages.
 * Anything left goes to Jetty's default handler. LockKeeper reads the static database and lock for
 * every query.
 */
package com.atlassian.maven.neo4j.webapp;

import java.io.File;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.ws.rs.core.Application;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.DefaultHandler;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.server.handler.ResourceHandler;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.resource.Resource;
import org.glassfish.jersey.jettison.JettisonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;
import org.neo4j.graphdb.GraphDatabaseService;
import org.neo4j.graphdb.factory.GraphDatabaseFactory;

public class JettyServer {

    public static GraphDatabaseService graphDb;

    /**
     * This is a fair lock, so waiting threads acquire it roughly in arrival order and readers do
     * not overtake a waiting writer.
     */
    public static ReadWriteLock graphDbLock = new ReentrantReadWriteLock(true);

    public static void main(String[] args) throws Exception {
        // The program takes exactly two arguments: the database directory and the port, which is
        // parsed as an int.
        if (args.length != 2) {
            System.out.println("Usage: java -jar <name>.jar <path_to_db> <port>");
            System.exit(1);
        }
        File pathToDb = new File(args[0]);
        if (!pathToDb.exists()) {
        }
        int port = Integer.parseInt(args[1]);
        
        startServer(pathToDb, port, null);
    }

    public static void startServer(File pathToDb, int port, Runnable runnable2RunAfterStart) throws Exception {
        // The database is assigned before the server starts, so requests find it set, and the
        // finally block below shuts it down however the server ends.
        graphDb = new GraphDatabaseFactory().newEmbeddedDatabase(pathToDb.getAbsolutePath());
        try {
            Application application = new ResourceConfig().packages("com.atlassian.maven.neo4j.webapp")
                    .register(JettisonFeature.class);
            ServletHolder sh = new ServletHolder(new ServletContainer(ResourceConfig.forApplication(application)));
            ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
            context.setContextPath("/rest");
            context.addServlet(sh, "/*");
            ResourceHandler rh = new ResourceHandler();
            rh.setBaseResource(Resource.newClassPathResource("pages"));
            HandlerList handlers = new HandlerList();
            // Handlers are tried in this order until one of them handles the request.
            handlers.setHandlers(new Handler[] { context, rh, new DefaultHandler() });
            Server server = new Server(port);
            server.setHandler(handlers);
            server.setDumpAfterStart(true);
            server.start();
            if (runnable2RunAfterStart != null) {
                // The runnable runs on Jetty's thread pool, so it proceeds while this thread
                // blocks in join.
                server.getThreadPool().execute(runnable2RunAfterStart);
            }
            server.join();
        } finally {
            graphDb.shutdown();
        }
    }
}

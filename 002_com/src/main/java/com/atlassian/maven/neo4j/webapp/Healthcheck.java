/*
 * Answers GET requests on the healthcheck path with an empty 200 OK response.
 */
package com.atlassian.maven.neo4j.webapp;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

@Path("healthcheck")
public class Healthcheck {

    @GET
    public Response healthCheck() {
        return Response.ok().build();
    }
}

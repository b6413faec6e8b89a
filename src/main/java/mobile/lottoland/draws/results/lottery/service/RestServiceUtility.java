/*
 * Posts a JSON body to a URL and returns the whole response body as one string, or an empty string
 * when any step throws.
 */
package mobile.lottoland.draws.results.lottery.service;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class RestServiceUtility {

    /**
     * params[0] is the URL and params[1] the body.
     */
    public static String getJSONResponse(String[] params) {
        try {
            URLConnection connection = new URL(params[0]).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(params[1].getBytes());
            // The "\\A" delimiter matches only at input start, so next() returns the entire
            // stream; an empty body throws and yields "".
            return new Scanner(connection.getInputStream()).useDelimiter("\\A").next();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

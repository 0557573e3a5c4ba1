/*
 * Wraps a finished Retrofit call, or the exception that stopped it, in one immutable result
 * holding the HTTP code, the parsed body on success, an error text otherwise, and rel-to-URL pairs
 * read from any Link header.
 */
package com.obnevan.adcanopus.network;

import androidx.collection.ArrayMap;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

public class ApiResponse<T> {

    // Matches one "<url>; rel=\"name\"" entry of a Link header.
    private static final Pattern linkPattern = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"");

    public final int code;

    public final T body;

    public final String errorMessage;

    public final Map<String, String> links;

    public ApiResponse(Response<T> response) {
        code = response.code();
        if (response.isSuccessful()) {
            body = response.body();

            errorMessage = null;
        } else {
            String message = null;
            // The error body is read as a string; if it is absent, blank or unreadable, the HTTP
            // reason phrase is used instead.
            if (response.errorBody() != null) {
                try {
                    message = response.errorBody().string();
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }
            }
            if (message == null || message.trim().length() == 0) {
                message = response.message();
            }
            errorMessage = message;
            body = null;
        }
        String linkHeader = response.headers().get("link");
        if (linkHeader == null) {
            links = Collections.emptyMap();
        } else {
            links = new ArrayMap<>();
            Matcher matcher = linkPattern.matcher(linkHeader);

            // For a header like <p2>; rel="next", <p1>; rel="prev", each match adds one entry,
            // giving next to p2 and prev to p1; a repeated rel keeps its last URL.
            while (matcher.find()) {
                int count = matcher.groupCount();
                if (count == 2) {
                    links.put(matcher.group(2), matcher.group(1));
                }
            }
        }
    }

    /**
     * No HTTP status exists here, so 500 is set; an IOException, such as a failed connection, gets
     * a fixed connectivity message.
     */
    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        if(error instanceof IOException)
            errorMessage = "Check Your Internet Connection!";
        else
            errorMessage = error.getMessage();
        links = Collections.emptyMap();
    }
}

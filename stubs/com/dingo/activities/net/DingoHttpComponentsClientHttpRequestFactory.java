// Stand-in for the outside library's HTTP request factory, which can't be had: a plain
// SimpleClientHttpRequestFactory (HttpURLConnection) that takes the app's Context.
package com.dingo.activities.net;

import android.content.Context;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

public class DingoHttpComponentsClientHttpRequestFactory extends SimpleClientHttpRequestFactory {
    public DingoHttpComponentsClientHttpRequestFactory(Context context) {
    }
}

package http;

/** Readable alias of l5.t_2 (okhttp3.OkHttpClient); the provider of the app's client builds this one. */
public class HttpClient extends l5.t_2 {
}

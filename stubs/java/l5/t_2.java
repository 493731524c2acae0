package l5;

/** Adapter: R8 name of okhttp3.OkHttpClient. */
public class t_2 extends okhttp3.OkHttpClient {
}

/*
 * Sends one GET request to the URL given as the first argument, with the marked field sent as the
 * query q=hello+world by the request's default URL-encoded parser. One instance is both the
 * parameter source and the progress listener. The response listener prints the task id, the status
 * and either the exception or the body decoded as a String, then ends the process.
 */
import org.velnero.httpengine.library.*;

public class Example extends GMHttpParameters implements OnProgressUpdateListener {

    @HttpParameter(name = "q")
    String query = "hello world";

    public void onDownloadProgressUpdate(int downloadPercentage, long downloadedBytes) {
        System.out.println(downloadPercentage + "% " + downloadedBytes + " bytes");
    }

    public void onUploadProgreessUpdate(int uploadPercentage, long uploadedBytes) {
    }

    public static void main(String[] args) {
        GMHttpRequest request = new GMHttpRequest();
        request.taskId = "example";
        request.url = args[0];
        Example example = new Example();
        request.httpParameters = example;
        request.onProgressUpdateListener = example;
        request.httpResponseParser = data -> new String(data);
        request.onResponseListener = (response, httpRequest) -> {
            System.out.println(httpRequest.taskId + " " + response.statusCode + "\n"
                    + (response.exception != null ? response.exception : response.result));
            // main returns right after executeHttpMethod because the request runs on a pool
            // thread, and the pool's idle threads would otherwise keep the JVM running for a
            // while.
            System.exit(0);
        };
        new HttpURLConnectionExecutor().executeHttpMethod(request);
    }
}

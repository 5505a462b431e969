/*
 * Sends push notifications and creates segments through the OneSignal REST API, running each
 * request as an AsyncTask that shows a blocking progress dialog, posts a hand-built JSON body on a
 * background thread and reports the outcome as a Toast. initialize must come first, since it sets
 * the activity, app id and key that every task uses. Each push method stores its segment in a
 * shared field, and the task it then builds copies that segment and the current accent colour.
 * doInBackground returns the raw response body, or a fixed message after an exception, and
 * onPostExecute parses it into the shared parsedResult map. A parsed answer with a recipients
 * entry counts as sent, and getPushResult then appends a JSON record of that send to history.txt
 * in the app data folder.
 */
package com.rennotia.tools.onesignal.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Scanner;

import warr.meow.injector.FileUtil;

/**
 * One instance holds the activity, the credentials and the state its inner tasks share. Each
 * public push method builds a new task and starts it at once, so every call makes its own request.
 */
public class SaninOneSignal {
    
    /**
     * Each task builds its ProgressDialog from this field when it is constructed, and uses it
     * again for Toasts and the data folder. It must therefore be set by initialize before any push
     * or segment call.
     */
    private Activity mAct;
    
    /**
     * Replaced by a fresh Gson map in every onPostExecute, which runs on the main thread, so
     * results are handled one at a time. Gson reads JSON numbers into this untyped map as Double,
     * so a recipients count of 3 arrives as 3.0.
     */
    private HashMap<String, Object> parsedResult = new HashMap<>();
    /**
     * Used only inside getPushResult, which rebuilds it for each record and clears it after the
     * write.
     */
    private HashMap<String, Object> SavedHistory = new HashMap<>();
    /**
     * Set to the current time on each getPushResult call and formatted as the record's send time.
     */
    private Calendar TimedHistory = Calendar.getInstance();
    private ArrayList<HashMap<String, Object>> jsonListResult = new ArrayList<>();
    
    /**
     * appId and apiKey change only in initialize and are passed to each task as arguments 0 and 1,
     * so a running task keeps the pair that was in force when it started.
     */
    private String segment, appId, apiKey;
    /**
     * Written by every doInBackground. execute runs tasks one after another on AsyncTask's default
     * serial executor, and each doInBackground returns the value right after setting it.
     */
    private String handleRes;
    
    /**
     * Hand-off slot between a push method and the task it builds, read only in the tasks' field
     * initializers.
     */
    private String sendSegment;
    private String colorAccentHandle;
    
    /**
     * Must run before any push, since the tasks read mAct from this field and each push is made
     * with appId and apiKey as they are then. Each call resets the accent colour to FF9900FF
     * for the pushes made after it, replacing any earlier setIconPushColor.
     */
    public void initialize(Activity _mAct, String _appId, String _apiKey) {
      
      colorAccentHandle = "FF9900FF";
      
      mAct = _mAct;
      appId = _appId;
      apiKey = _apiKey;
    }
    
    /**
     * The audience is the single segment given, sent as the one entry of included_segments, while
     * title and content become the en heading and contents.
     */
    public void pushDefaultSendingToAll(String _segment, String _title, String _content) {
      // Stored in the field, which the task that is built next takes as its own segment.
      sendSegment = _segment;
      new SaninOneSignalPushDefaultSendingToAll().execute(appId, apiKey, _title, _content, sendSegment);
    }
    
    /**
     * The image URL goes to the task as argument 4 and is sent as big_picture with no empty check,
     * so an empty string is sent as an empty string.
     */
    public void pushWithBigImageSendingToAll(String _segment, String _title, String _content, String _large_image_url) {
      sendSegment = _segment;
      new SaninOneSignalPushBigImageSendingToAll().execute(appId, apiKey, _title, _content, _large_image_url);
    }
    
    /**
     * The icon URL goes as large_icon, and the task always adds small_icon app_icon next to it.
     */
    public void pushBigIconSendingToAll(String _segment, String _title, String _content, String _large_icon_url) {
        sendSegment = _segment;
        String _large_icon = _large_icon_url;
        // An empty URL becomes the text app_icon, so "" is sent as "large_icon": "app_icon". A
        // null URL throws a NullPointerException here, before any task is built.
        if(_large_icon_url.equals("")) {
            _large_icon = "app_icon";
        }
        new SaninOneSignalPushBigIconSendingToAll().execute(appId, apiKey, _title, _content, _large_icon);
    }
    
    /**
     * _color_title and _color_content go as arguments 5 and 6 and become headings_color and
     * contents_color inside android_background_layout.
     */
    public void pushCustomSendingToAll(String _segment, String _title, String _content, String _small_icon_url, String _color_title, String _color_content) {
      sendSegment = _segment;
      String _small_icon = _small_icon_url;
      // An empty URL falls back to app_icon, as in pushBigIconSendingToAll, and a null URL throws
      // here before any task is built.
      if(_small_icon_url.equals("")) {
        _small_icon = "app_icon";
      }
      new SaninOneSignalPushCustomSendingToAll().execute(appId, apiKey, _title, _content, _small_icon, _color_title, _color_content);
    }
    
    /**
     * Empty _big_picture or _android_group values are changed to the text null inside the task,
     * not here.
     */
    public void pushGroupSendingToAll(String _segment, String _title, String _content, String _big_picture, String _android_group) {
      sendSegment = _segment;
      new SaninOneSignalPushGroupSendingToAll().execute(appId, apiKey, _title, _content, _big_picture, _android_group);
    }
    
    /**
     * Same eight-hex-digit form as the default. Each push keeps the colour that was in force when
     * it was made, so this applies to the pushes made after it.
     */
    public void setIconPushColor(String _color_hex_code) {
        colorAccentHandle = _color_hex_code;
    }
    
    /**
     * Uses the same app id and key as the pushes but leaves sendSegment alone. The task takes the
     * new segment name from its third argument.
     */
    public void createNewSegments(String _segment) {
        new SaninOneSignalCreateNewSegments().execute(appId, apiKey, _segment);
    }
    
    // Escapes a value for use inside a JSON string literal
    private static String escapeJson(String value) {
        // A null value returns the four letters null, which the surrounding quotes in each body
        // turn into the string "null", not JSON null.
        if (value == null) {
            return "null";
        }
        String quoted = new Gson().toJson(value);
        // Drops the first and last characters, the added quotes. For example, a"b becomes "a\"b"
        // and then a\"b, ready to sit between the body's own quotes.
        return quoted.substring(1, quoted.length() - 1);
    }
    
    // Appends the sent notification to history.txt in the app data folder
    private void getPushResult(String titleHandle, String messageHandle, String segmentHandle) {
        // Precondition: called after a send whose response had a recipients entry, with
        // parsedResult still filled. Otherwise toString on the missing entry throws.
        TimedHistory = Calendar.getInstance();
        // A new map for each record. HashMap does not fix key order, so the order of keys in the
        // written JSON may vary from record to record.
        SavedHistory = new HashMap<>();
        SavedHistory.put("judul", titleHandle);
        SavedHistory.put("pesan", messageHandle);
        SavedHistory.put("target_segment", segmentHandle);
        // Stores the raw Double text without the toast's replace step, so a send to 3 users is
        // recorded as "3.0" while the toast shows 3.
        SavedHistory.put("jumlah_penerima", parsedResult.get("recipients").toString());
        // 24-hour hour and minute, then day-month-year, in the device's default time zone, taken
        // from the Calendar set just above.
        SavedHistory.put("waktu_pengiriman", new SimpleDateFormat("HH:mm, dd-MM-yyyy").format(TimedHistory.getTime()));
        // Reads the whole file, appends this record and a comma, then writes everything back.
        // After two sends the file holds {...},{...}, with a trailing comma. This runs on the main
        // thread, because onPostExecute calls it.
        FileUtil.writeFile(FileUtil.getPackageDataDir(mAct.getApplicationContext()).concat("/history.txt"), FileUtil.readFile(FileUtil.getPackageDataDir(mAct.getApplicationContext()).concat("/history.txt")).concat(new Gson().toJson(SavedHistory).concat(",")));
        // The next call makes a new map anyway, so the clear only drops this record's references
        // early.
        SavedHistory.clear();
    }
    
    /**
     * Posts a plain notification with heading, contents, accent colour and a ttl to one segment.
     * Arguments are app id, key, title, content and segment.
     */
    private class SaninOneSignalPushDefaultSendingToAll extends AsyncTask<String, String, String> {
        
        /**
         * Built with mAct when the push method constructs the task. As AsyncTask requires,
         * execute, and with it this construction, belongs on the main thread.
         */
        private ProgressDialog progressDialog = new ProgressDialog(mAct);

        // This task's own, the segment and accent colour taken when it is built, so that a push
        // queued behind it can't change what it sends or records.
        private String titleHandle, messageHandle, segmentHandle = sendSegment, colorHandle = colorAccentHandle;

        @Override
        public void onPreExecute() {

            progressDialog.setMessage("Push notification...");
            // The user cannot dismiss the dialog with back or an outside touch, so it stays up
            // until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {


            try {
                // Kept for getPushResult, which runs later on the main thread after this method
                // has returned.
                titleHandle = strings[2];
                messageHandle = strings[3];
                // strings[4] goes unused in favour of segmentHandle.

                URL url = new URL("https://onesignal.com/api/v1/notifications");

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(false);
                // getOutputStream throws a ProtocolException unless output is enabled, so this
                // must come before the write below.
                connection.setDoOutput(true);
                connection.setDoInput(true);
              
                // The key follows Basic exactly as given, and nothing here encodes it. It travels
                // only in this header, not in the body.
                String authorization = "Basic " + strings[1];
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("Authorization", authorization);
                connection.setRequestMethod("POST");

                // Each caller-supplied value passes through escapeJson, so a title such as Say
                // "hi" is sent as Say \"hi\" and cannot break the body. The ttl of 86400 is 24 ×
                // 60 × 60.
                String strJsonBody = "{"
                        + "\"app_id\": \"" + strings[0] + "\","
                        + "\"isAndroid\":\" true\","
                        + "\"android_accent_color\": \"" + escapeJson(colorHandle) + "\","
                        + "\"ttl\":86400,"
                        + "\"included_segments\": [\"" + escapeJson(segmentHandle) + "\"],"
                        + "\"headings\": {\"en\": \"" + escapeJson(strings[2]) + "\"},"    
                        + "\"contents\": {\"en\": \"" + escapeJson(strings[3]) + "\"}"
                        + "}";

                // Prints the body to standard output, which Android sends to logcat. The body
                // holds the app id, title and content but not the key.
                System.out.println("strJsonBody:\n" + strJsonBody);

                byte[] sendBytes = strJsonBody.getBytes("UTF-8");
                // The length is counted in UTF-8 bytes, not characters, so a title with é, which
                // is one character but two bytes, still matches. This must be set before
                // getOutputStream opens the connection, or that call fails with an
                // IllegalStateException.
                connection.setFixedLengthStreamingMode(sendBytes.length);

                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(sendBytes);

                // Blocks until the server answers. Android forbids such network calls on the main
                // thread, which is why all of this runs in doInBackground.
                int httpResponse = connection.getResponseCode();
                System.out.println("httpResponse: " + httpResponse);

                Scanner scanner;
                
                // Codes 200 to 399 read the normal stream, and any other code reads the error
                // stream.
                if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                    scanner = new Scanner(connection.getInputStream(), "UTF-8");
                } else {
                    // getErrorStream gives null when the server sent no body. The Scanner
                    // constructor then throws, and the general catch below turns that into its
                    // fixed message.
                    scanner = new Scanner(connection.getErrorStream(), "UTF-8");
                }
                // The \A delimiter matches only at the start of input, so the first token is the
                // whole stream. An empty stream gives "".
                String responseString = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                scanner.close();

                if (httpResponse >= HttpURLConnection.HTTP_OK
                    && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {

                  handleRes = responseString;

                } else {

                  handleRes = responseString;
                }

                // The body is returned unparsed, success or not. onPostExecute tells the two apart
                // by looking for a recipients entry.
                return handleRes;

            } catch (MalformedURLException malformedURLException) {

                handleRes = "Tidak dapat terhubung jaringan";
            

            } catch (Exception exception) {

                // Network failures such as an unknown host are IOExceptions, not
                // MalformedURLException, so they land here and show this fixed text. The exception
                // itself is dropped.
                handleRes = "Terjadi suatu kesalahan";


            }
            // Reached only after an exception, with its message, which onPostExecute shows.
            return handleRes;
        }

        @Override
        public void onPostExecute(String result) {

            // The dialog is dismissed only if it is still showing, so an already closed dialog is
            // left alone.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                // A failed request's message, or a body that is not JSON, does not parse, and an
                // empty body parses to null, so containsKey throws; the catch below shows either.
                parsedResult = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
                // Only bodies with a recipients key count as sent; any other body, such as the
                // server's errors, is shown as it came, without a history entry.
                if (parsedResult.containsKey("recipients")) {

                  // Gson gives recipients as a Double, so 3 arrives as 3.0, prints as "3.0" and
                  // becomes "3" after the replace. A count of 0 shows as 0, and because the key is
                  // present it is still recorded as sent.
                  Toast.makeText(mAct.getApplicationContext(), "Terkirim ke : ".concat(parsedResult.get("recipients").toString().replace(".0", "").concat(" Pengguna")), Toast.LENGTH_SHORT).show();
                  // Records this task's title, message and segment, and needs parsedResult still
                  // filled, so it must run before the clear.
                  getPushResult(titleHandle, messageHandle, segmentHandle);
                  
                } else {

                  Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                }
  
                // parsedResult is shared by every task; clearing it leaves no recipients entry
                // behind for the next result.
                parsedResult.clear();
  
              } catch (NullPointerException | JsonParseException e) {
  
                // Shows the raw text, so a fixed failure message or an unparsable body reaches the
                // user unchanged.
                Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
              }
        }
        
    }
    
    /**
     * Posts a notification like the default one, plus a big_picture URL taken from argument 4.
     */
    private class SaninOneSignalPushBigImageSendingToAll extends AsyncTask<String, String, String> {
        
        /**
         * Built when pushWithBigImageSendingToAll constructs the task, so mAct must already be set
         * by then.
         */
        private ProgressDialog progressDialog = new ProgressDialog(mAct);

        // This task's own, the segment and accent colour taken when it is built, so that a push
        // queued behind it can't change what it sends or records.
        private String titleHandle, messageHandle, segmentHandle = sendSegment, colorHandle = colorAccentHandle;

        @Override
        public void onPreExecute() {

            progressDialog.setMessage("Push notification with big image...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {


            try {
                // Kept for the history record. The image URL is not part of that record.
                titleHandle = strings[2];
                messageHandle = strings[3];

                URL url = new URL("https://onesignal.com/api/v1/notifications");

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
              
                String authorization = "Basic " + strings[1];
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("Authorization", authorization);
                connection.setRequestMethod("POST");

                // Differs from the default body only by big_picture. Argument 4 here is the image
                // URL, not the segment, which comes from segmentHandle.
                String strJsonBody = "{"
                        + "\"app_id\": \"" + strings[0] + "\","
                        + "\"isAndroid\":\" true\","
                        + "\"android_accent_color\": \"" + escapeJson(colorHandle) + "\","
                        + "\"big_picture\":\"" + escapeJson(strings[4]) + "\","
                        + "\"ttl\":86400,"
                        + "\"included_segments\": [\"" + escapeJson(segmentHandle) + "\"],"
                        + "\"headings\": {\"en\": \"" + escapeJson(strings[2]) + "\"},"    
                        + "\"contents\": {\"en\": \"" + escapeJson(strings[3]) + "\"}"
                        + "}";

                System.out.println("strJsonBody:\n" + strJsonBody);

                byte[] sendBytes = strJsonBody.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(sendBytes.length);

                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(sendBytes);

                int httpResponse = connection.getResponseCode();
                System.out.println("httpResponse: " + httpResponse);

                Scanner scanner;
                
                if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                    scanner = new Scanner(connection.getInputStream(), "UTF-8");
                } else {
                    scanner = new Scanner(connection.getErrorStream(), "UTF-8");
                }
                // Reads the whole response, or "" when the body is empty, just as in the default
                // task.
                String responseString = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                scanner.close();

                if (httpResponse >= HttpURLConnection.HTTP_OK
                    && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {

                  handleRes = responseString;

                } else {

                  handleRes = responseString;
                }

                return handleRes;

            } catch (MalformedURLException malformedURLException) {

                handleRes = "Tidak dapat terhubung jaringan";
            

            } catch (Exception exception) {

                handleRes = "Terjadi suatu kesalahan";


            }
            // Reached only after an exception, with the fixed text set in its catch.
            return handleRes;
        }

        @Override
        public void onPostExecute(String result) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                // An empty body parses to null, and the containsKey call below then throws a
                // NullPointerException, which the catch shows as raw text.
                parsedResult = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
                if (parsedResult.containsKey("recipients")) {

                  // The big-image push reports the same recipients count as the default push and
                  // writes the same kind of history record.
                  Toast.makeText(mAct.getApplicationContext(), "Terkirim ke : ".concat(parsedResult.get("recipients").toString().replace(".0", "").concat(" Pengguna")), Toast.LENGTH_SHORT).show();
                  getPushResult(titleHandle, messageHandle, segmentHandle);
                  
                } else {

                  Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                }
  
                parsedResult.clear();
  
              } catch (NullPointerException | JsonParseException e) {
  
                Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
              }
        }
        
    }
    
    /**
     * Posts a notification whose large_icon is argument 4 and whose small_icon is always app_icon.
     */
    private class SaninOneSignalPushBigIconSendingToAll extends AsyncTask<String, String, String> {
        
        private ProgressDialog progressDialog = new ProgressDialog(mAct);

        // This task's own, the segment and accent colour taken when it is built, so that a push
        // queued behind it can't change what it sends or records.
        private String titleHandle, messageHandle, segmentHandle = sendSegment, colorHandle = colorAccentHandle;

        @Override
        public void onPreExecute() {

            progressDialog.setMessage("Push notification Big Icon...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {


            try {
                titleHandle = strings[2];
                messageHandle = strings[3];

                URL url = new URL("https://onesignal.com/api/v1/notifications");

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
              
                String authorization = "Basic " + strings[1];
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("Authorization", authorization);
                connection.setRequestMethod("POST");

                // large_icon is the caller's URL, or app_icon when that URL was empty, while
                // small_icon is fixed in the body.
                String strJsonBody = "{"
                        + "\"app_id\": \"" + strings[0] + "\","
                        + "\"isAndroid\":\" true\","
                        + "\"android_accent_color\": \"" + escapeJson(colorHandle) + "\","
                        + "\"ttl\":86400,"
                        + "\"included_segments\": [\"" + escapeJson(segmentHandle) + "\"],"
                        + "\"large_icon\": \"" + escapeJson(strings[4]) + "\","
                        + "\"small_icon\": \"app_icon\","
                        + "\"headings\": {\"en\": \"" + escapeJson(strings[2]) + "\"},"    
                        + "\"contents\": {\"en\": \"" + escapeJson(strings[3]) + "\"}"
                        + "}";

                System.out.println("strJsonBody:\n" + strJsonBody);

                byte[] sendBytes = strJsonBody.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(sendBytes.length);

                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(sendBytes);

                int httpResponse = connection.getResponseCode();
                System.out.println("httpResponse: " + httpResponse);

                Scanner scanner;
                
                if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                    scanner = new Scanner(connection.getInputStream(), "UTF-8");
                } else {
                    scanner = new Scanner(connection.getErrorStream(), "UTF-8");
                }
                String responseString = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                scanner.close();

                if (httpResponse >= HttpURLConnection.HTTP_OK
                    && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {

                  handleRes = responseString;

                } else {

                  handleRes = responseString;
                }

                return handleRes;

            } catch (MalformedURLException malformedURLException) {

                handleRes = "Tidak dapat terhubung jaringan";
            

            } catch (Exception exception) {

                handleRes = "Terjadi suatu kesalahan";


            }
            return handleRes;
        }

        @Override
        public void onPostExecute(String result) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                parsedResult = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
                // Only a recipients entry leads to a history record, and the icon URL is never
                // part of that record.
                if (parsedResult.containsKey("recipients")) {

                  Toast.makeText(mAct.getApplicationContext(), "Terkirim ke : ".concat(parsedResult.get("recipients").toString().replace(".0", "").concat(" Pengguna")), Toast.LENGTH_SHORT).show();
                  getPushResult(titleHandle, messageHandle, segmentHandle);
                  
                } else {

                  Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                }
  
                parsedResult.clear();
  
              } catch (NullPointerException | JsonParseException e) {
  
                Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
              }
        }
        
    }
    
    /**
     * Posts a notification with a chosen small_icon and an android_background_layout whose image
     * is always app_icon and whose heading and content colours come from arguments 5 and 6.
     */
    private class SaninOneSignalPushCustomSendingToAll extends AsyncTask<String, String, String> {
        
        private ProgressDialog progressDialog = new ProgressDialog(mAct);

        // This task's own, the segment and accent colour taken when it is built, so that a push
        // queued behind it can't change what it sends or records.
        private String titleHandle, messageHandle, segmentHandle = sendSegment, colorHandle = colorAccentHandle;

        @Override
        public void onPreExecute() {

            progressDialog.setMessage("Push notification custom...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {


            try {
                titleHandle = strings[2];
                messageHandle = strings[3];

                URL url = new URL("https://onesignal.com/api/v1/notifications");

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
              
                String authorization = "Basic " + strings[1];
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("Authorization", authorization);
                connection.setRequestMethod("POST");

                // The colour strings are escaped but not checked, so whatever text the caller
                // passed is sent as headings_color and contents_color.
                String strJsonBody = "{"
                        + "\"app_id\": \"" + strings[0] + "\","
                        + "\"isAndroid\":\" true\","
                        + "\"android_accent_color\": \"" + escapeJson(colorHandle) + "\","
                        + "\"ttl\":86400,"
                        + "\"included_segments\": [\"" + escapeJson(segmentHandle) + "\"],"
                        + "\"small_icon\": \"" + escapeJson(strings[4]) + "\","
                        + "\"android_background_layout\": {\"image\": \"app_icon\", \"headings_color\": \"" + escapeJson(strings[5]) + "\", \"contents_color\": \"" + escapeJson(strings[6]) + "\"},"    
                        + "\"headings\": {\"en\": \"" + escapeJson(strings[2]) + "\"},"    
                        + "\"contents\": {\"en\": \"" + escapeJson(strings[3]) + "\"}"
                        + "}";

                System.out.println("strJsonBody:\n" + strJsonBody);

                byte[] sendBytes = strJsonBody.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(sendBytes.length);

                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(sendBytes);

                int httpResponse = connection.getResponseCode();
                System.out.println("httpResponse: " + httpResponse);

                Scanner scanner;
                
                if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                    scanner = new Scanner(connection.getInputStream(), "UTF-8");
                } else {
                    scanner = new Scanner(connection.getErrorStream(), "UTF-8");
                }
                String responseString = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                scanner.close();

                if (httpResponse >= HttpURLConnection.HTTP_OK
                    && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {

                  handleRes = responseString;

                } else {

                  handleRes = responseString;
                }

                return handleRes;

            } catch (MalformedURLException malformedURLException) {

                handleRes = "Tidak dapat terhubung jaringan";
            

            } catch (Exception exception) {

                handleRes = "Terjadi suatu kesalahan";


            }
            return handleRes;
        }

        @Override
        public void onPostExecute(String result) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                parsedResult = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
                if (parsedResult.containsKey("recipients")) {

                  Toast.makeText(mAct.getApplicationContext(), "Terkirim ke : ".concat(parsedResult.get("recipients").toString().replace(".0", "").concat(" Pengguna")), Toast.LENGTH_SHORT).show();
                  getPushResult(titleHandle, messageHandle, segmentHandle);
                  
                } else {

                  Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                }
  
                parsedResult.clear();
  
              } catch (NullPointerException | JsonParseException e) {
  
                Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
              }
        }
        
    }
    
    /**
     * Posts a grouped notification with a big_picture and an android_group key. Unlike the other
     * pushes, its body has no ttl.
     */
    private class SaninOneSignalPushGroupSendingToAll extends AsyncTask<String, String, String> {
        
        private ProgressDialog progressDialog = new ProgressDialog(mAct);

        // This task's own, the segment and accent colour taken when it is built, so that a push
        // queued behind it can't change what it sends or records.
        private String titleHandle, messageHandle, segmentHandle = sendSegment, colorHandle = colorAccentHandle;

        @Override
        public void onPreExecute() {

            progressDialog.setMessage("Push notification group...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... strings) {


            try {
                titleHandle = strings[2];
                messageHandle = strings[3];
                // This changes the varargs array itself. An empty picture is sent as
                // "big_picture":"null", a string, not JSON null.
                if(strings[4].equals("")) {
                  strings[4] = "null";
                }
                // An empty group key likewise becomes the string "null", so every such push shares
                // the one group named null.
                if(strings[5].equals("")) {
                  strings[5] = "null";
                }
                

                URL url = new URL("https://onesignal.com/api/v1/notifications");

                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setUseCaches(false);
                connection.setDoOutput(true);
                connection.setDoInput(true);
              
                String authorization = "Basic " + strings[1];
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setRequestProperty("Authorization", authorization);
                connection.setRequestMethod("POST");

                // The text $[notif_count] Message is sent as written, and nothing in this code
                // replaces the placeholder.
                String strJsonBody = "{"
                        + "\"app_id\": \"" + strings[0] + "\","
                        + "\"isAndroid\":\" true\","
                        + "\"android_accent_color\": \"" + escapeJson(colorHandle) + "\","
                        + "\"included_segments\": [\"" + escapeJson(segmentHandle) + "\"],"
                        + "\"android_group\" : \"" + escapeJson(strings[5]) + "\","
                        + "\"android_group_message\": {\"en\": \"$[notif_count] Message\"},"
                        + "\"big_picture\":\"" + escapeJson(strings[4]) + "\","
                        + "\"headings\": {\"en\": \"" + escapeJson(strings[2]) + "\"}, "   
                        + "\"contents\": {\"en\": \"" + escapeJson(strings[3]) + "\"}"
                        + "}";

                System.out.println("strJsonBody:\n" + strJsonBody);

                byte[] sendBytes = strJsonBody.getBytes("UTF-8");
                connection.setFixedLengthStreamingMode(sendBytes.length);

                OutputStream outputStream = connection.getOutputStream();
                outputStream.write(sendBytes);

                int httpResponse = connection.getResponseCode();
                System.out.println("httpResponse: " + httpResponse);

                Scanner scanner;
                
                if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                    scanner = new Scanner(connection.getInputStream(), "UTF-8");
                } else {
                    scanner = new Scanner(connection.getErrorStream(), "UTF-8");
                }
                String responseString = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                scanner.close();

                if (httpResponse >= HttpURLConnection.HTTP_OK
                    && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {

                  handleRes = responseString;

                } else {

                  handleRes = responseString;
                }

                return handleRes;

            } catch (MalformedURLException malformedURLException) {

                handleRes = "Tidak dapat terhubung jaringan";
            

            } catch (Exception exception) {

                handleRes = "Terjadi suatu kesalahan";


            }
            return handleRes;
        }

        @Override
        public void onPostExecute(String result) {

            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            try {
                parsedResult = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
                if (parsedResult.containsKey("recipients")) {

                  // Only the toast prefix differs from the other pushes. The count and the history
                  // record are handled the same way.
                  Toast.makeText(mAct.getApplicationContext(), "Pesan group terkirim ke : ".concat(parsedResult.get("recipients").toString().replace(".0", "").concat(" Pengguna")), Toast.LENGTH_SHORT).show();
                  getPushResult(titleHandle, messageHandle, segmentHandle);
                  
                } else {

                  Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                }
  
                parsedResult.clear();
  
              } catch (NullPointerException | JsonParseException e) {
  
                Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
              }
        }
        
    }
    
    /**
     * Creates a segment named by argument 2 under the app given by argument 0, with the key of
     * argument 1, using the apps/{id}/segments endpoint.
     */
    private class SaninOneSignalCreateNewSegments extends AsyncTask<String, String, String> {
        
      /**
       * Built when createNewSegments constructs the task, with the same mAct requirement as the
       * push tasks.
       */
      private ProgressDialog progressDialog = new ProgressDialog(mAct);

      // This task's own, so that a request queued behind it can't change the name it shows.
      private String newSegmentsHandle;

      @Override
      public void onPreExecute() {

          progressDialog.setMessage("Creating new segments...");
          progressDialog.setCancelable(false);
          progressDialog.show();
      }

      @Override
      public String doInBackground(String... strings) {


          try {
            // Kept for the success toast, which runs later on the main thread.
            newSegmentsHandle = strings[2];

            // The app id is placed straight into the path, so the segment is created under that
            // app.
            URL url = new URL("https://onesignal.com/api/v1/apps/" + strings[0] + "/segments");

            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setDoInput(true);
          
            String authorization = "Basic " + strings[1];
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("Authorization", authorization);
            connection.setRequestMethod("POST");

            // Only app_id and name are sent, and the name is escaped while the app id is not.
            String strJsonBody = "{"
                    + "\"app_id\": \"" + strings[0] + "\","
                    + "\"name\": \"" + escapeJson(newSegmentsHandle) + "\""
                    + "}";

            System.out.println("strJsonBody:\n" + strJsonBody);

            byte[] sendBytes = strJsonBody.getBytes("UTF-8");
            connection.setFixedLengthStreamingMode(sendBytes.length);

            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(sendBytes);

            int httpResponse = connection.getResponseCode();
            System.out.println("httpResponse: " + httpResponse);

            Scanner scanner;
            
            if (httpResponse >= HttpURLConnection.HTTP_OK && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {
                scanner = new Scanner(connection.getInputStream(), "UTF-8");
            } else {
                scanner = new Scanner(connection.getErrorStream(), "UTF-8");
            }
            String responseString = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            scanner.close();

            if (httpResponse >= HttpURLConnection.HTTP_OK
                && httpResponse < HttpURLConnection.HTTP_BAD_REQUEST) {

              handleRes = responseString;

            } else {

              handleRes = responseString;
            }

            return handleRes;

          } catch (MalformedURLException malformedURLException) {

            handleRes = "Tidak dapat terhubung jaringan";
        

          } catch (Exception exception) {

            // Like the pushes, any IOException ends here and shows the fixed text instead of the
            // server's answer.
            handleRes = "Terjadi suatu kesalahan";


          }
          return handleRes;
      }

      @Override
      public void onPostExecute(String result) {

          if (progressDialog.isShowing()) {
              progressDialog.dismiss();
          }
          try {
              // Only an answer whose success is true made the segment; any other answer, or a
              // failed request's message, is shown as it came, as the pushes do.
              parsedResult = new Gson().fromJson(result, new TypeToken<HashMap<String, Object>>(){}.getType());
              // Gson parses a JSON true as Boolean.TRUE, so only a literal true matches, not the
              // string "true". Unlike the pushes, this task leaves parsedResult filled, and the
              // next onPostExecute replaces it before reading it.
              Toast.makeText(mAct.getApplicationContext(), Boolean.TRUE.equals(parsedResult.get("success")) ? "Segments [" + newSegmentsHandle + "] berhasil dibuat" : result, Toast.LENGTH_SHORT).show();
          } catch (NullPointerException | JsonParseException e) {
              // Catches the NullPointerException from an empty body, which parses to null, as well
              // as JSON that will not parse. Either way, the raw text is shown.
              Toast.makeText(mAct.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
          }
            
        }
        
    }
}

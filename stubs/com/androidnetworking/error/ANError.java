// Stand-in: a small replacement of Fast Android Networking's downloads (see README).
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }
}

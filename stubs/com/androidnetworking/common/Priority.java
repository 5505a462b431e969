// Stand-in: a small replacement of Fast Android Networking's downloads (see README).
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}

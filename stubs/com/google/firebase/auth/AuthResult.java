// Stand-in of the Firebase Auth sign-in service (see README).
package com.google.firebase.auth;

public interface AuthResult {
}

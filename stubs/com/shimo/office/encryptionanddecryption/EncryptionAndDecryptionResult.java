package com.shimo.office.encryptionanddecryption;

/** Stand-in: secret result; status 0 is success. */
public record EncryptionAndDecryptionResult(int getStatus, String getMessage, String getSecret) { }

/*
 * Logging detail levels; the interceptor skips all logging only at NONE.
 */
package com.bralevex.library.http.logging;

public enum LogLevel {
  /** No logs. */
  NONE,

  BASIC,

  HEADERS,

  BODY;
}

// Stand-in for FastBle's (com.clj.fastble) BleException; the library is served by no registry reached here.
package com.clj.fastble.exception;

/** Why a Bluetooth operation failed. */
public class BleException {
  private final String description;

  public BleException(String description) {
    this.description = description;
  }

  @Override
  public String toString() {
    return "BleException{" + description + "}";
  }
}

/*
 * Serializable value type that identifies a connection by device address alone. hashCode comes
 * only from the address, and equals rejects anything that is not a Connection before it looks at
 * the addresses. Instances with the same address therefore behave as one key in maps and sets.
 */
package ble.connection;

import java.io.Serializable;

public final class Connection implements Serializable {

  public final String address;

  public Connection(String address) {
    zj.i_2.f("address", address);
    this.address = address;
  }

    @Override
    public final String toString() {
        return androidx.activity.f_2.b(new StringBuilder("Connection(address="), address, ")");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Connection)) {
            return false;
        }
        Connection connection = (Connection) object;
        if (!zj.i_2.a(address, connection.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return address.hashCode();
    }
}

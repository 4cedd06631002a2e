/*
 * Holds one ApiServices reference in a public mutable field, null until assigned.
 */
package app.network;

import com.soltania.inshort.api.ApiServices;

public final class ApiServicesHolderD {
    public ApiServices services;
}

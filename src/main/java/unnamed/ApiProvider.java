/*
 * Aliases the shared lazy service, so reading either field creates and returns the same
 * ApiService.
 */
package unnamed;

import com.selrobex.vanguard.net.ApiService;

import kotlin.Lazy;

/** The API service as the login agreement request reads it: the same instance as {@link ApiClients#httpService}. */
public final class ApiProvider {
    public static final Lazy<ApiService> service = ApiClients.httpService;

    private ApiProvider() {
    }
}

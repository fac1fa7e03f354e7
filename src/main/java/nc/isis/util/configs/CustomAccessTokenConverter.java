/*
 * Extends the inherited claim extraction so three extra claims from the incoming map reach the
 * authentication details.
 */
package nc.isis.util.configs;

import java.util.Map;

import nc.isis.util.config.Constants;

public class CustomAccessTokenConverter extends nc.core.util.configs.CustomAccessTokenConverter {

    @SuppressWarnings("unchecked")
    @Override
    protected Map extractFields(Map<String, ?> map) {
        Map details = super.extractFields(map);
        // Each claim is copied under the same constant key, which the token later reads back.
        details.put(Constants.USER_TYPE, map.get(Constants.USER_TYPE));
        details.put(Constants.ADDRESS, map.get(Constants.ADDRESS));
        details.put(Constants.USER_EMAIL, map.get(Constants.USER_EMAIL));
        return details;
    }

}

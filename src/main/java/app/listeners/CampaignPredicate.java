package app.listeners;

import java.util.Map;

/** Lets a campaign fetch go on only for an installation (id to token) with an id and a token. */
public final class CampaignPredicate implements functions.Condition {
    public static final CampaignPredicate INSTANCE = new CampaignPredicate();

    @Override
    public boolean matchesTrigger(Object o) {
        // Anything that is not a Map.Entry throws ClassCastException.
        Map.Entry<?, ?> installation = (Map.Entry<?, ?>) o;
        Object id = installation.getKey();
        // An empty id fails as well as a null one. The token is only checked for null.
        return id != null && !id.toString().isEmpty() && installation.getValue() != null;
    }
}

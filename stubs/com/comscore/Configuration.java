package com.comscore;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for comScore's configuration (see Analytics): the publisher clients added. */
public final class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();

    public synchronized void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public synchronized List<PublisherConfiguration> getPublisherConfigurations() {
        return new ArrayList<>(clients);
    }
}

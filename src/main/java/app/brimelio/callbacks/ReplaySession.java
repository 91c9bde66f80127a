/*
 * Session object that the core passes to ReplayFactory as its config, carrying started, paused and
 * stopped flags plus the snapshot buffer holder and sender.
 */
package app.brimelio.callbacks;

import app.replay.view.ReplaySink;
import app.tasks.OptionsHolder;

import core.ReplayBase;

public final class ReplaySession extends ReplayBase {

  public boolean started;
  public OptionsHolder bufferWriter;
  public ReplaySink sender;
  public boolean paused;
  public boolean stopped;

  public ReplaySession(String name, String location, ReplayFactory factory) {
    super(name, location, factory);
  }
}

/*
 * Abstract factory for JSON model entries and documents. Parsing and building may throw
 * JSONException.
 */
package unnamed;

import org.json.JSONException;

public abstract class JsonModelFactory {

  public abstract JsonModel.Entry createBuilder();

  public abstract JsonModel.Entry parseResult(String jsonData) throws JSONException;

  public abstract JsonModel.Document createResult();

  public static abstract class Result {}

  public static abstract class Builder {

    public abstract JsonModel.Document build() throws JSONException;
  }
}

package app.storage;

@SuppressWarnings({"unused", "PointlessBooleanExpression"})
public interface Dao {
}

package h4;

// Stand-in (internal): a feature consumer; e(feature) applies a feature.
public interface jr0 {
    void e(Object feature);
}
